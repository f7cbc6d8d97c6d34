package com.seldeto.app.act;

import androidx.fragment.app.FragmentTransaction;

import com.seldeto.app.R;
import com.seldeto.app.base.BaseActivity;
import com.seldeto.app.fragments.PetQuestionListFragment;

/**
 * 宠物问答：the questions of every pet and every user (animalId 0, uid 0), shown to guests too
 * (typeId 1).
 */
public class PetQuestionsListAct extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.act_pet_questions_list;
    }

    @Override
    protected void initViews() {
        setBack();
        setTitle("宠物问答");
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.pet_questions_list_content, new PetQuestionListFragment(0, 1, 0));
        transaction.commit();
    }
}
